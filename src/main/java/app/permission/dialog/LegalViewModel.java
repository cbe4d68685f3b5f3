/*
 * Builds the texts for the legal dialog and publishes them through two LiveData fields. start
 * first sets agreementText to a decoded prefix followed by the app version. It then fetches a hint
 * string by its StringIds id and turns two keywords in it into clickable links: the first runs
 * RejectAction and the second runs AgreeAction. Observers read the values through getAgreementText
 * and getHintText, and setValue must be called on the main thread.
 */
package app.permission.dialog;

import androidx.lifecycle.MutableLiveData;

import android.text.SpannableStringBuilder;

import app.base.AppContextHolder;
import app.ui.base.binding.BaseViewModel;
import app.core.lifecycle.StringIds;
import analytics.throttle.AppProxy;
import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LegalViewModel extends BaseViewModel {
   public final MutableLiveData<CharSequence> agreementText;
   public final MutableLiveData<CharSequence> hintText;

   public LegalViewModel() {
      this.agreementText = new MutableLiveData<>();
      this.hintText = new MutableLiveData<>();
   }

   public final SpannableStringBuilder linkify(CharSequence text) {
      Intrinsics.checkNotNullParameter(text, ByteStringDecoder.decode(new byte[0], 167));
      SpannableStringBuilder span = new SpannableStringBuilder(text);
      // Each keyword links only its first match; if a keyword does not occur, that link is skipped
      // without error and the rest of the text is returned unchanged.
      this.applyLink(span, StringDecoder.decode(new byte[0], 4), RejectAction.INSTANCE);
      this.applyLink(span, ByteStringDecoder.decode(new byte[0], 109), AgreeAction.INSTANCE);
      return span;
   }

   // Marks the first occurrence of the keyword as a clickable link; 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
   public final void applyLink(SpannableStringBuilder text, String keyword, Function0<Unit> action) {
      // The search is case-sensitive and starts at index 0; for example, a keyword of length 4
      // found at index 10 gets a span over [10, 14).
      int start = StringsKt.indexOf(text, keyword, 0, false);
      if (start == -1) {
         return;
      } else {
         int end = start + keyword.length();
         text.setSpan(new LinkSpan(action), start, end, 33);
      }
   }

   public final void loadAgreement() {
      String title = StringDecoder.decode(new byte[0], 212) + AppProxy.INSTANCE.getAppVersion();
      this.agreementText.setValue(title);
   }

   public final MutableLiveData<CharSequence> getAgreementText() {
      return this.agreementText;
   }

   public final void showContinueHint() {
      SpannableStringBuilder value = this.linkify(AppContextHolder.Companion.getString(StringIds.open_welcome_continue_hint2));
      this.hintText.setValue(value);
   }

   public final MutableLiveData<CharSequence> getHintText() {
      return this.hintText;
   }

   public final void start() {
      this.loadAgreement();
      this.showContinueHint();
   }
}
