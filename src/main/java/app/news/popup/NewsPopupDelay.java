package app.news.popup;

import o0oOOOoo.oO0O0ooO.oO0OO00;

import oOO0o0OO.oO0o000O;

import app.strings.StringDecoder2;

public final class NewsPopupDelay extends oOO0o0OO.ooOOo0OO.oo.oO0O0ooO.oo_2
        implements oOO0o0OO.oOO0oo0.O0OO.o00O0oo0_2 {
   public int label;

   public NewsPopupDelay(oOO0o0OO.ooOOo0OO.oO0OOooO_2 $completion) {
      super(1, $completion);
   }

   @Override
   public final oOO0o0OO.ooOOo0OO.oO0OOooO_2<oO0o000O> create(oOO0o0OO.ooOOo0OO.oO0OOooO_2<?> completion) {
      oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2.O0OO00(completion, StringDecoder2.decode(new byte[]{}, 86));
      return (oOO0o0OO.ooOOo0OO.oO0OOooO_2<oO0o000O>) (oOO0o0OO.ooOOo0OO.oO0OOooO_2) new NewsPopupDelay(completion);
   }

   @Override
   public final Object invoke(Object arg) {
      return ((NewsPopupDelay) (Object) this.create((oOO0o0OO.ooOOo0OO.oO0OOooO_2) arg)).invokeSuspend(oO0o000O.oO0O0ooO);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      Object value;
      Object suspended = oOO0o0OO.ooOOo0OO.oOo000oO.O0OO.O0OO();
      switch(this.label) {
      case 0:
         oOO0o0OO.o00O0oo0_2.o000o000($result);
         this.label = 1;
         if (oO0OO00.oO0O0ooO(700L, this) == suspended) {
            return suspended;
         }
         break;
      case 1:
         oOO0o0OO.o00O0oo0_2.o000o000($result);
         break;
      default:
         throw new IllegalStateException(StringDecoder2.decode(new byte[]{}, 182));
      }

      value = oOO0o0OO.ooOOo0OO.oo.oO0O0ooO.o000o000.oO0O0ooO(true);

      return value;
   }
}
