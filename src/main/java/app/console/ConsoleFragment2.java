/*
 * Builds a console screen that lists one-line readouts of the online configuration and of stored
 * display counters. The fragment inflates its binding in createBinding, sets a title once the
 * activity exists, and hands the RecyclerView a fixed sequence of titled items from
 * buildConsoleItems. Most items extend BaseCi: its decodeText reads the current
 * OnlineConfigResponse, lets the subclass pick one section with selectConfig, and passes that
 * section to buildState to format the text. Some builders suspend while they await RxJava Singles
 * from PrefStore or the AppProxyEnv executor. They keep their locals in a per-call continuation
 * frame so they can resume where they stopped. The shared Companion formats rule lists for those
 * builders and creates new fragment instances.
 */
package app.console;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.appproxy.AppProxyEnv;
import app.config.online.OnlineConfigResponse;
import app.config.online.OnlineConfig;
import app.network.values.AppConfig;
import app.network.values.PopupMessage;
import app.network.values.RemoteConfig;
import app.network.values.RemoteConfig2;
import app.network.values.TabConfig;
import app.network.values.ResultBody;
import app.network.values.TaskInfo;
import app.core.main.proxy.databinding.FragmentConsoleBinding;
import com.storage.kv.keys.scene.shown.ShownKeys;
import com.common.base.kit.store.rx.PrefStore;
import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;
import kotlinx.coroutines.rx3.RxAwaitKt;

/**
 * getRecyclerView and onActivityCreated read binding, so both throw an uninitialized-property
 * exception if they run before createBinding has stored it.
 */
public final class ConsoleFragment2 extends BaseConsoleFragment {
	
	/**
	 * Assigned only in createBinding, and no code here sets it back to null.
	 */
	public FragmentConsoleBinding binding;
	
	/**
	 * May be null; clearViewCache checks for that before clearing.
	 */
	public HashMap cache;
	/**
	 * Shared instance that every rule-formatting call in the nested builders goes through, and the
	 * entry point for create.
	 */
	public static final ConsoleFragment2.Companion companion = new ConsoleFragment2.Companion(null);
	
	@Override
	public RecyclerView getRecyclerView() {
		// Reads the field into a local so that the null check and the later use see the same
		// value.
		FragmentConsoleBinding binding = this.binding;
		if (binding == null) {
			// The helper throws by itself; the following throw null only tells the Java compiler
			// that this path ends here.
			Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.xorDecode(new byte[]{}, 95));
			throw null;
		}
		RecyclerView recyclerView = binding.recyclerView;
		// Guards the binding's RecyclerView reference, so a layout without that view fails here
		// rather than later in the base class.
		Intrinsics.checkNotNullExpressionValue(recyclerView, ByteStringDecoder.xorDecode(new byte[]{}, 88));
		return recyclerView;
	}
	
	@Override
	public void clearViewCache() {
		HashMap cache = this.cache;
		if (cache != null) {
			cache.clear();
		}
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clears the cache after the superclass has torn down the view, so no cached entries
		// outlive the view they came from.
		this.clearViewCache();
	}
	
	@Override
	public ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup group) {
		Intrinsics.checkNotNullParameter(inflater, StringDecoder.xorDecode(new byte[]{}, 94));
		// Passing false for attach means the parent group only supplies layout parameters and the
		// inflated root is not attached here.
		FragmentConsoleBinding inflated = FragmentConsoleBinding.inflate(inflater, group, false);
		Intrinsics.checkNotNullExpressionValue(inflated, ByteStringDecoder.xorDecode(new byte[]{}, 212));
		// Stored before returning so the accessors above find it; the null branch below cannot be
		// reached, because the not-null check above already threw for null.
		this.binding = inflated;
		if (inflated == null) {
			Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.xorDecode(new byte[]{}, 1));
			throw null;
		}
		
		return inflated;
	}
	
	@Override
	public void onActivityCreated(Bundle bundle) {
		// Runs the superclass setup first; the title is then written to the binding that
		// createBinding stored earlier.
		super.onActivityCreated(bundle);
		FragmentConsoleBinding binding = this.binding;
		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException(ByteStringDecoder.xorDecode(new byte[]{}, 37));
			throw null;
		}
		
		// Requires binding to be set, which createBinding does before the activity-created
		// callback in this flow.
		binding.setTitle(ByteStringDecoder.xorDecode(new byte[]{}, 252));
	}
	
	@Override
	public Object buildConsoleItems(Continuation<? super ArrayList<BaseConsoleFragment.ConsoleItem>> continuation) {
		ArrayList<BaseConsoleFragment.ConsoleItem> list = new ArrayList<>(16);
		addItem(list, new ListCi());
		addItem(list, new ConsoleFragment2.ItemCi());
		addItem(list, new TypeCi());
		addItem(list, new CountCi());
		addItem(list, new RawConfigCi());
		addItem(list, new ConsoleFragment2.StatusCi());
		addItem(list, new ConsoleFragment2.InfoCi());
		addItem(list, new ConsoleFragment2.SummaryCi());
		addItem(list, new ConsoleFragment2.LKScreenCi());
		addItem(list, new ULkCi());
		addItem(list, new HomeCfgCi());
		addItem(list, new ConsoleFragment2.BatCfgCi());
		addItem(list, new ConsoleFragment2.PowerCfgCi());
		addItem(list, new RoomCi());
		return list;
	}
	
	/**
	 * Shows how many tasks the user section of the online config carries.
	 */
	public static final class CountCi extends ConsoleFragment2.BaseCi<ResultBody> {
		@Override
		public ResultBody selectConfig(OnlineConfigResponse response) {
			Intrinsics.checkNotNullParameter(response, ByteStringDecoder.xorDecode(new byte[]{}, 199));
			return response.getUserConfig();
		}
		
		@Override
		public Object buildState(OnlineConfigResponse response, ResultBody tool, Continuation<? super CharSequence> continuation) {
			// A null task list is shown as a count of 0. For example, three tasks yield the
			// decoded prefix followed by "3", and a null list yields the prefix followed by "0".
			List<TaskInfo> items = tool.getTaskList();
			int count;
			if (items != null) {
				// The boxed size is never null, so the first return is taken whenever the list
				// exists.
				Integer boxed = Boxing.boxInt(items.size());
				if (boxed != null) {
					count = boxed.intValue();
					return StringDecoder.xorDecode(new byte[]{}, 40) + count;
				}
			}
			
			count = 0;
			return StringDecoder.xorDecode(new byte[]{}, 40) + count;
		}
		
		public CountCi() {
			super(StringDecoder.xorDecode(new byte[]{}, 97));
		}
	}
	
	/**
	 * Shows the name, source and version of the update section, joined by decoded separators.
	 */
	public static final class InfoCi extends CiBuilder {
		@Override
		public Object buildState(OnlineConfigResponse response, RemoteConfig2 remoteConfig, Continuation<? super CharSequence> continuation) {
			// String concatenation prints a null name or source as the word null instead of
			// failing.
			String name = remoteConfig.getName();
			String source = remoteConfig.getSource();
			return StringDecoder.xorDecode(new byte[]{}, 107) + name + ByteStringDecoder.xorDecode(new byte[]{}, 16) + source + StringDecoder.xorDecode(new byte[]{}, 194) + remoteConfig.getVersion();
		}
		
		public InfoCi() {
			super(ByteStringDecoder.xorDecode(new byte[]{}, 203));
		}
	}
	
	/**
	 * Shows the home-related settings of the update section together with the stored home counter
	 * and its limit.
	 */
	public static final class HomeCfgCi extends CiBuilder {
		public HomeCfgCi() {
			super(StringDecoder.xorDecode(new byte[]{}, 196));
		}
		
		@Override
		public Object buildState(OnlineConfigResponse response, RemoteConfig2 remoteConfig, Continuation<? super CharSequence> continuation) {
			@DebugMetadata(c = "com.tz.gg.appproxy.props.OlConsoleFragment$HomeCfgCi", f = "OlConsoleFragment.kt", l = 286, m = "buildState")
			final class BuildStateContinuation extends ContinuationImpl {
				public Object result;
				public int label;
				public Object L$0;
				public int I$0;
				
				public BuildStateContinuation(Continuation completion) {
					super(completion);
				}
				
				@Override
				public final Object invokeSuspend(Object value) {
					result = value;
					// The high bit is what tells the entry code below to reuse this frame instead
					// of wrapping it in a new one.
					label |= 0x80000000;
					return HomeCfgCi.this.buildState(null, null, this);
				}
			}
			BuildStateContinuation frame;
			l1: {
				// A frame is reused only when it is this method's own type and carries the resume
				// bit. Any other continuation is the caller's, so it gets a fresh frame wrapped
				// around it.
				if ((Object) continuation instanceof BuildStateContinuation) {
					frame = (BuildStateContinuation) (Object) continuation;
					int currentLabel = frame.label;
					if ((currentLabel & 0x80000000) != 0) {
						// Subtracting Integer.MIN_VALUE clears the resume bit: 0x80000001 becomes
						// 1, so execution continues at label 1.
						frame.label = currentLabel - Integer.MIN_VALUE;
						break l1;
					}
				}
				// A fresh frame starts with label 0, so the method takes the initial path.
				frame = new BuildStateContinuation(continuation);
			}
			Object result = frame.result;
			Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
			int currentLabel = frame.label;
			// Used when the config has no home rules, so the text then shows null in the rules
			// position.
			String noRules = null;
			int limit;
			if (currentLabel != 0) {
				if (currentLabel != 1) {
					// Only labels 0 and 1 exist for this single await; any other value means the
					// frame is corrupt.
					throw new IllegalStateException(ByteStringDecoder.xorDecode(new byte[]{}, 4));
				}
				limit = frame.I$0;
				RemoteConfig2 savedConfig = (RemoteConfig2) frame.L$0;
				// Rethrows the failure if the awaited Single ended with an error, so a failed
				// preference read surfaces to the caller.
				ResultKt.throwOnFailure(result);
				remoteConfig = savedConfig;
			} else {
				ResultKt.throwOnFailure(result);
				// Read before suspending and kept in frame.I$0, because Java locals do not survive
				// the return of COROUTINE_SUSPENDED.
				limit = remoteConfig.getHomeLimit();
				Single single = PrefStore.Prefs.getInt$default(PrefStore.INSTANCE.getPrefs(),
						ShownKeys.getHomeCountKey(), 0, 2, null);
				// Everything needed after the await is saved in the frame before the label moves
				// to 1.
				frame.L$0 = remoteConfig;
				frame.I$0 = limit;
				frame.label = 1;
				// Returns the counter at once if the Single has already emitted; otherwise it
				// returns the suspension marker and resumes later through invokeSuspend.
				result = RxAwaitKt.await(single, frame);
				if (result == suspended) {
					return suspended;
				}
			}
			// After either path, result holds the stored counter as an Integer. With a counter of
			// 2 and a limit of 5, the text contains "2(5" followed by the next decoded segment.
			Integer count = (Integer) result;
			String style = remoteConfig.getHomeStyle();
			String name = remoteConfig.getName();
			String source = remoteConfig.getSource();
			String target = remoteConfig.getHomeTarget();
			List<RemoteConfig2.Rule> rules = remoteConfig.getHomeRules();
			// Rules are formatted only when present; a missing list leaves rulesText null.
			String rulesText = rules != null ? ConsoleFragment2.Companion.formatRules(ConsoleFragment2.companion, rules) : noRules;
			return ByteStringDecoder.xorDecode(new byte[]{}, 131) + remoteConfig.getHomeMode()
					+ ByteStringDecoder.xorDecode(new byte[]{}, 82) + style
					+ StringDecoder.xorDecode(new byte[]{}, 210) + rulesText
					+ ByteStringDecoder.xorDecode(new byte[]{}, 2) + count + "(" + limit
					+ StringDecoder.xorDecode(new byte[]{}, 59) + name + ByteStringDecoder.xorDecode(new byte[]{}, 218) + target
					+ StringDecoder.xorDecode(new byte[]{}, 50) + source;
		}
	}
	
	/**
	 * Shows the battery settings of the update section along with two stored battery counters,
	 * read one after the other.
	 */
	public static final class BatCfgCi extends CiBuilder {
		public BatCfgCi() {
			super(StringDecoder.xorDecode(new byte[]{}, 57));
		}
		
		@Override
		public Object buildState(OnlineConfigResponse response, RemoteConfig2 remoteConfig, Continuation<? super CharSequence> continuation) {
			@DebugMetadata(c = "com.tz.gg.appproxy.props.OlConsoleFragment$BatCfgCi", f = "OlConsoleFragment.kt", l = {340,
					342}, m = "buildState")
			final class BuildStateContinuation extends ContinuationImpl {
				public Object result;
				public Object L$3;
				public int label;
				public Object L$0;
				public Object L$1;
				public Object L$2;
				
				public BuildStateContinuation(Continuation completion) {
					super(completion);
				}
				
				@Override
				public final Object invokeSuspend(Object value) {
					result = value;
					label |= 0x80000000;
					return ConsoleFragment2.BatCfgCi.this.buildState(null, null, this);
				}
			}
			BuildStateContinuation frame;
			l1: {
				if ((Object) continuation instanceof BuildStateContinuation) {
					frame = (BuildStateContinuation) (Object) continuation;
					int currentLabel = frame.label;
					if ((currentLabel & 0x80000000) != 0) {
						frame.label = currentLabel - Integer.MIN_VALUE;
						break l1;
					}
				}
				frame = new BuildStateContinuation(continuation);
			}
			Object result = frame.result;
			Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
			int currentLabel = frame.label;
			Integer count;
			String mode;
			String rulesText;
			RemoteConfig2 config;
			// two awaited counters: the first resumes at label 1, the second at label 2
			l2: {
				if (currentLabel != 0) {
					if (currentLabel != 1) {
						if (currentLabel != 2) {
							throw new IllegalStateException(ByteStringDecoder.xorDecode(new byte[]{}, 145));
						}
						// At label 2 all four saved values come back from the frame, and result
						// holds the total.
						count = (Integer) frame.L$3;
						mode = (String) frame.L$2;
						rulesText = (String) frame.L$1;
						config = (RemoteConfig2) frame.L$0;
						ResultKt.throwOnFailure(result);
						break l2;
					}
					// At label 1 the count is not in the frame yet; it arrives as result and is
					// taken from there just below.
					mode = (String) frame.L$2;
					rulesText = (String) frame.L$1;
					RemoteConfig2 savedConfig = (RemoteConfig2) frame.L$0;
					ResultKt.throwOnFailure(result);
					remoteConfig = savedConfig;
				} else {
					ResultKt.throwOnFailure(result);
					// The rules text and the mode are worked out before the first await and stored
					// in the frame, so neither is recomputed after resuming.
					List<RemoteConfig2.Rule> rules = remoteConfig.getBatteryRules();
					if (rules != null) {
						rulesText = ConsoleFragment2.Companion.formatRules(ConsoleFragment2.companion, rules);
					} else {
						rulesText = null;
					}
					mode = remoteConfig.getBatteryMode();
					Single single = PrefStore.Prefs.getInt$default(PrefStore.INSTANCE.getPrefs(),
							ShownKeys.getBatteryCountKey(), 0, 2, null);
					frame.L$0 = remoteConfig;
					frame.L$1 = rulesText;
					frame.L$2 = mode;
					frame.label = 1;
					result = RxAwaitKt.await(single, frame);
					if (result == suspended) {
						return suspended;
					}
				}
				count = (Integer) result;
				// The total is read with an explicit default of 0. The count from the first await
				// is saved in L$3 before this second suspension point.
				Single single = PrefStore.INSTANCE.getPrefs()
						.getInt(ShownKeys.getBatteryTotalKey(), 0);
				frame.L$0 = remoteConfig;
				frame.L$1 = rulesText;
				frame.L$2 = mode;
				frame.L$3 = count;
				frame.label = 2;
				result = RxAwaitKt.await(single, frame);
				if (result == suspended) {
					return suspended;
				}
				// Both resume paths meet here with config set, so the formatting below works the
				// same whichever label led to it.
				config = remoteConfig;
			}
			Integer total = (Integer) result;
			// Builds the text from the threshold, interval, rules, mode, the total and then the
			// count, each value following its own decoded label.
			return StringDecoder.xorDecode(new byte[]{}, 8)
					+ config.getBatteryThreshold()
					+ StringDecoder.xorDecode(new byte[]{}, 142) + config.getBatteryInterval()
					+ ByteStringDecoder.xorDecode(new byte[]{}, 197) + rulesText
					+ StringDecoder.xorDecode(new byte[]{}, 193) + mode
					+ StringDecoder.xorDecode(new byte[]{}, 93) + total
					+ StringDecoder.xorDecode(new byte[]{}, 195) + count
					+ ByteStringDecoder.xorDecode(new byte[]{}, 76);
		}
	}
	
	/**
	 * Base for every item that reads the update section as a RemoteConfig2; its subclasses only
	 * supply buildState.
	 */
	public abstract static class CiBuilder extends ConsoleFragment2.BaseCi<RemoteConfig2> {
		@Override
		public RemoteConfig2 selectConfig(OnlineConfigResponse response) {
			Intrinsics.checkNotNullParameter(response, ByteStringDecoder.xorDecode(new byte[]{}, 81));
			return response.getUpdateConfig();
		}
		
		/**
		 * The title is checked for null only after the superclass constructor has run, because the
		 * super call must come first in Java.
		 */
		public CiBuilder(CharSequence sequence) {
			super(sequence);
			Intrinsics.checkNotNullParameter(sequence, StringDecoder.xorDecode(new byte[]{}, 238));
		}
	}
	
	/**
	 * Shows the room mode and room rules from the update section without suspending.
	 */
	public static final class RoomCi extends CiBuilder {
		@Override
		public Object buildState(OnlineConfigResponse response, RemoteConfig2 remoteConfig, Continuation<? super CharSequence> continuation) {
			// A missing rule list prints as null between the decoded labels, and the text ends
			// with a closing brace.
			List<RemoteConfig2.Rule> rules = remoteConfig.getRoomRules();
			String rulesText = rules != null ? ConsoleFragment2.Companion.formatRules(ConsoleFragment2.companion, rules) : null;
			return StringDecoder.xorDecode(new byte[]{}, 196) + remoteConfig.getRoomMode() + StringDecoder.xorDecode(new byte[]{}, 143) + rulesText + "}";
		}
		
		public RoomCi() {
			super(ByteStringDecoder.xorDecode(new byte[]{}, 6));
		}
	}
	
	/**
	 * Shows the options section by its toString, wrapped in braces.
	 */
	public static final class RawConfigCi extends BaseCi<RemoteConfig> {
		
		public RawConfigCi() {
			super(StringDecoder.xorDecode(new byte[]{}, 209));
		}
		
		@Override
		public Object buildState(OnlineConfigResponse response, RemoteConfig remoteConfig, Continuation<? super CharSequence> continuation) {
			// Returns at once; the response argument is not used.
			return "{" + remoteConfig + "}";
		}
		
		@Override
		public RemoteConfig selectConfig(OnlineConfigResponse response) {
			Intrinsics.checkNotNullParameter(response, StringDecoder.xorDecode(new byte[]{}, 43));
			return response.getOptions();
		}
	}
	
	/**
	 * Shows the message section by its toString, followed by its code in brackets.
	 */
	public static final class ItemCi extends BaseCi<AppConfig> {
		
		@Override
		public AppConfig selectConfig(OnlineConfigResponse response) {
			Intrinsics.checkNotNullParameter(response, ByteStringDecoder.xorDecode(new byte[]{}, 72));
			return response.getMessageConfig();
		}
		
		@Override
		public Object buildState(OnlineConfigResponse response, AppConfig appConfig, Continuation<? super CharSequence> continuation) {
			// Uses only the selected section; the response argument is ignored.
			return appConfig + StringDecoder.xorDecode(new byte[]{}, 103) + appConfig.getCode() + "]";
		}
		
		public ItemCi() {
			super(ByteStringDecoder.xorDecode(new byte[]{}, 239));
		}
	}
	
	/**
	 * Unlike the BaseCi items, this one does not consult OnlineConfig, so it still shows text
	 * before any online config has loaded.
	 */
	public static final class StatusCi extends BaseConsoleFragment.TitledItem {
		@Override
		public Object decodeText(Continuation<? super CharSequence> continuation) {
			// Combines a decoded prefix with the runtime summary from AppProxyEnv, returning the
			// text directly without suspending.
			return StringDecoder.xorDecode(new byte[]{}, 250) + AppProxyEnv.INSTANCE.getRuntime().getSummary();
		}
		
		public StatusCi() {
			super(ByteStringDecoder.xorDecode(new byte[]{}, 104));
		}
	}
	
	/**
	 * Extends the raw BaseCi, so the generic buildState below has to cast the config and forward
	 * it to the typed overload.
	 */
	public static final class SummaryCi extends ConsoleFragment2.BaseCi {
		public SummaryCi() {
			super(ByteStringDecoder.xorDecode(new byte[]{}, 137));
		}
		
		public Object buildState(OnlineConfigResponse response, List<PopupMessage> entries,
				Continuation<? super CharSequence> continuation) {
			// The ternary is true exactly when the list is null or empty; both cases return the
			// same decoded placeholder.
			if ((entries != null && !entries.isEmpty() ? 0 : 1) != 0) {
				return StringDecoder.xorDecode(new byte[]{}, 82);
			}
			// number of entries per category
			ArrayMap map = new ArrayMap<>(4);
			// Counts entries per message type. For example, types a, b, a give a=2 and b=1.
			for (PopupMessage item : entries) {
				Integer count = (Integer) map.get(item.getMsgType());
				if (count == null) {
					count = Boxing.boxInt(0);
				}
				map.put(item.getMsgType(), Boxing.boxInt(count.intValue() + 1));
			}
			StringBuilder builder = new StringBuilder();
			// ArrayMap iterates in its internal hash order, not insertion order, so the order of
			// the pairs can differ from the order of the entries.
			for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
				// Adds the separator only once the builder is non-empty, so it appears between
				// pairs and never before the first pair.
				if ((builder.length() > 0 ? 1 : 0) != 0) {
					builder.append(StringDecoder.xorDecode(new byte[]{}, 182));
				}
				builder.append((String) entry.getKey());
				builder.append(ByteStringDecoder.xorDecode(new byte[]{}, 22));
				Object value = entry.getValue();
				// Every value stored above is a boxed count, so this check passes for every entry.
				Intrinsics.checkNotNullExpressionValue(value, StringDecoder.xorDecode(new byte[]{}, 36));
				builder.append(((Number) value).intValue());
			}
			// Shows the total number of entries first, then the per-type breakdown in braces.
			return StringDecoder.xorDecode(new byte[]{}, 31)
					+ entries.size() + StringDecoder.xorDecode(new byte[]{}, 113) + builder.toString() + "}";
		}
		
		@Override
		public Object buildState(OnlineConfigResponse response, Object config, Continuation continuation) {
			return buildState(response, (List) config, continuation);
		}
		
		@Override
		public List<PopupMessage> selectConfig(OnlineConfigResponse response) {
			Intrinsics.checkNotNullParameter(response, ByteStringDecoder.xorDecode(new byte[]{}, 43));
			return response.getWinMessages();
		}
	}
	
	/**
	 * Shows the lock-screen rules, with the stored lock-screen counter followed by its limit in
	 * parentheses.
	 */
	public static final class LKScreenCi extends CiBuilder {
		public LKScreenCi() {
			super(StringDecoder.xorDecode(new byte[]{}, 246));
		}
		
		@Override
		public Object buildState(OnlineConfigResponse response, RemoteConfig2 remoteConfig, Continuation<? super CharSequence> continuation) {
			@DebugMetadata(c = "com.tz.gg.appproxy.props.OlConsoleFragment$LKScreenCi", f = "OlConsoleFragment.kt", l = 189, m = "buildState")
			final class BuildStateContinuation extends ContinuationImpl {
				public Object result;
				public int label;
				public Object L$0;
				public int I$0;
				
				public BuildStateContinuation(Continuation completion) {
					super(completion);
				}
				
				@Override
				public final Object invokeSuspend(Object value) {
					result = value;
					label |= 0x80000000;
					return ConsoleFragment2.LKScreenCi.this.buildState(null, null, this);
				}
			}
			BuildStateContinuation frame;
			l1: {
				if ((Object) continuation instanceof BuildStateContinuation) {
					frame = (BuildStateContinuation) (Object) continuation;
					int currentLabel = frame.label;
					if ((currentLabel & 0x80000000) != 0) {
						frame.label = currentLabel - Integer.MIN_VALUE;
						break l1;
					}
				}
				frame = new BuildStateContinuation(continuation);
			}
			Object result = frame.result;
			Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
			int currentLabel = frame.label;
			String noRules = null;
			int limit;
			if (currentLabel != 0) {
				if (currentLabel != 1) {
					throw new IllegalStateException(ByteStringDecoder.xorDecode(new byte[]{},
							106));
				}
				limit = frame.I$0;
				RemoteConfig2 savedConfig = (RemoteConfig2) frame.L$0;
				ResultKt.throwOnFailure(result);
				remoteConfig = savedConfig;
			} else {
				ResultKt.throwOnFailure(result);
				// The limit is read before the await so that resuming needs nothing but the frame.
				limit = remoteConfig.getLockScreenLimit();
				Single single = PrefStore.Prefs.getInt$default(PrefStore.INSTANCE.getPrefs(),
						ShownKeys.getLockScreenCountKey(), 0, 2, null);
				frame.L$0 = remoteConfig;
				frame.I$0 = limit;
				frame.label = 1;
				result = RxAwaitKt.await(single, frame);
				if (result == suspended) {
					return suspended;
				}
			}
			// With a counter of 1 and a limit of 3, the text ends in "1(3)".
			Integer count = (Integer) result;
			List<RemoteConfig2.Rule> rules = remoteConfig.getLockScreenRules();
			String rulesText = rules != null ? ConsoleFragment2.Companion.formatRules(ConsoleFragment2.companion, rules) : noRules;
			return StringDecoder.xorDecode(new byte[]{}, 179)
					+ rulesText + StringDecoder.xorDecode(new byte[]{}, 160) + count + "(" + limit + ")";
		}
	}
	
	/**
	 * Shows the unlock mode, rules, stored counter and limit, with a single await for the counter.
	 */
	public static final class ULkCi extends CiBuilder {
		@Override
		public Object buildState(OnlineConfigResponse response, RemoteConfig2 remoteConfig, Continuation<? super CharSequence> continuation) {
			@DebugMetadata(c = "com.tz.gg.appproxy.props.OlConsoleFragment$ULkCi", f = "OlConsoleFragment.kt", l = 244, m = "buildState")
			final class BuildStateContinuation extends ContinuationImpl {
				public Object result;
				public int label;
				public Object L$0;
				public Object L$1;
				
				public BuildStateContinuation(Continuation completion) {
					super(completion);
				}
				
				@Override
				public final Object invokeSuspend(Object value) {
					result = value;
					label |= 0x80000000;
					return ULkCi.this.buildState(null, null, this);
				}
			}
			BuildStateContinuation frame;
			l1: {
				if ((Object) continuation instanceof BuildStateContinuation) {
					frame = (BuildStateContinuation) (Object) continuation;
					int currentLabel = frame.label;
					if ((currentLabel & 0x80000000) != 0) {
						frame.label = currentLabel - Integer.MIN_VALUE;
						break l1;
					}
				}
				frame = new BuildStateContinuation(continuation);
			}
			Object result = frame.result;
			Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
			int currentLabel = frame.label;
			String sumDesc;
			if (currentLabel != 0) {
				if (currentLabel != 1) {
					throw new IllegalStateException(StringDecoder.xorDecode(new byte[]{}, 125));
				}
				// Restores the rules text that was formatted before the suspension.
				sumDesc = (String) frame.L$1;
				RemoteConfig2 savedConfig = (RemoteConfig2) frame.L$0;
				ResultKt.throwOnFailure(result);
				remoteConfig = savedConfig;
			} else {
				ResultKt.throwOnFailure(result);
				List<RemoteConfig2.Rule> list = remoteConfig.getUnlockRules();
				if (list != null) {
					sumDesc = ConsoleFragment2.Companion.formatRules(ConsoleFragment2.companion, list);
				} else {
					sumDesc = null;
				}
				Single single = PrefStore.Prefs.getInt$default(PrefStore.INSTANCE.getPrefs(),
						ShownKeys.getUnlockCountKey(), 0, 2, null);
				frame.L$0 = remoteConfig;
				frame.L$1 = sumDesc;
				frame.label = 1;
				result = RxAwaitKt.await(single, frame);
				if (result == suspended) {
					return suspended;
				}
			}
			Integer count = (Integer) result;
			// The config restored from L$0 is the same object as before the suspension, so reading
			// the limit here gives the same value as reading it earlier would.
			int limit = remoteConfig.getUnlockLimit();
			return StringDecoder.xorDecode(new byte[]{}, 71)
					+ remoteConfig.getUnlockMode()
					+ StringDecoder.xorDecode(new byte[]{},
					40) + sumDesc + ByteStringDecoder.xorDecode(new byte[]{}, 145) + count + "(" + limit
					+ ByteStringDecoder.xorDecode(new byte[]{}, 26);
		}
		
		public ULkCi() {
			super(StringDecoder.xorDecode(new byte[]{}, 101));
		}
	}
	
	/**
	 * Shows the power mode and power rules along with the stored power counter.
	 */
	public static final class PowerCfgCi extends CiBuilder {
		@Override
		public Object buildState(OnlineConfigResponse response, RemoteConfig2 remoteConfig, Continuation<? super CharSequence> continuation) {
			@DebugMetadata(c = "com.tz.gg.appproxy.props.OlConsoleFragment$PowerCfgCi", f = "OlConsoleFragment.kt", l = 352, m = "buildState")
			final class BuildStateContinuation extends ContinuationImpl {
				public Object result;
				public int label;
				public Object L$0;
				public Object L$1;
				
				public BuildStateContinuation(Continuation completion) {
					super(completion);
				}
				
				@Override
				public final Object invokeSuspend(Object value) {
					result = value;
					label |= 0x80000000;
					return ConsoleFragment2.PowerCfgCi.this.buildState(null, null, this);
				}
			}
			BuildStateContinuation frame;
			l1: {
				if ((Object) continuation instanceof BuildStateContinuation) {
					frame = (BuildStateContinuation) (Object) continuation;
					int currentLabel = frame.label;
					if ((currentLabel & 0x80000000) != 0) {
						frame.label = currentLabel - Integer.MIN_VALUE;
						break l1;
					}
				}
				frame = new BuildStateContinuation(continuation);
			}
			Object result = frame.result;
			Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
			int currentLabel = frame.label;
			String rulesText;
			if (currentLabel != 0) {
				if (currentLabel != 1) {
					throw new IllegalStateException(StringDecoder.xorDecode(new byte[]{}, 253));
				}
				rulesText = (String) frame.L$1;
				RemoteConfig2 savedConfig = (RemoteConfig2) frame.L$0;
				ResultKt.throwOnFailure(result);
				remoteConfig = savedConfig;
			} else {
				ResultKt.throwOnFailure(result);
				List<RemoteConfig2.Rule> rules = remoteConfig.getPowerRules();
				if (rules != null) {
					rulesText = ConsoleFragment2.Companion.formatRules(ConsoleFragment2.companion, rules);
				} else {
					rulesText = null;
				}
				Single single = PrefStore.Prefs.getInt$default(PrefStore.INSTANCE.getPrefs(),
						ShownKeys.getPowerCountKey(), 0, 2, null);
				frame.L$0 = remoteConfig;
				frame.L$1 = rulesText;
				frame.label = 1;
				result = RxAwaitKt.await(single, frame);
				if (result == suspended) {
					return suspended;
				}
			}
			// On both paths result holds the counter, which is formatted between decoded segments.
			Integer count = (Integer) result;
			return ByteStringDecoder.xorDecode(new byte[]{}, 36) + remoteConfig.getPowerMode()
					+ ByteStringDecoder.xorDecode(new byte[]{}, 82) + rulesText
					+ StringDecoder.xorDecode(new byte[]{}, 231) + count
					+ ByteStringDecoder.xorDecode(new byte[]{}, 212);
		}
		
		public PowerCfgCi() {
			super(StringDecoder.xorDecode(new byte[]{}, 18));
		}
	}
	
	/**
	 * Links an item to one section of the online config: selectConfig picks the section and
	 * buildState formats it.
	 */
	public abstract static class BaseCi<F> extends BaseConsoleFragment.TitledItem {
		/**
		 * Static, with a raw BaseCi parameter, so it can call buildState with an untyped config.
		 * The generic type check then happens in each subclass's bridge method or override.
		 */
		public static Object resolveState(ConsoleFragment2.BaseCi ci, Continuation continuation) {
			OnlineConfigResponse response = OnlineConfig.INSTANCE.getConfig();
			// When no online config has loaded yet, a decoded placeholder is returned without
			// suspending or calling the subclass.
			if (response == null) {
				return StringDecoder.xorDecode(new byte[]{}, 83);
			}
			Object config = ci.selectConfig(response);
			// A separate placeholder covers a loaded response that lacks this item's section, so
			// buildState never sees a null config.
			if (config == null) {
				return StringDecoder.xorDecode(new byte[]{}, 153);
			}
			
			// Passes through whatever buildState returns, including COROUTINE_SUSPENDED.
			// decodeText therefore suspends whenever the builder does.
			return ci.buildState(response, config, continuation);
		}
		
		@Override
		public Object decodeText(Continuation<? super CharSequence> continuation) {
			return resolveState(this, continuation);
		}
		
		public abstract Object buildState(OnlineConfigResponse response, F config, Continuation<? super CharSequence> continuation);
		
		/**
		 * May return null when the section is absent; resolveState handles that case.
		 */
		public abstract F selectConfig(OnlineConfigResponse response);
		
		public BaseCi(CharSequence sequence) {
			super(sequence);
			Intrinsics.checkNotNullParameter(sequence, ByteStringDecoder.xorDecode(new byte[]{}, 53));
		}
	}
	
	/**
	 * Shows the type of each of the four tabs in the page section.
	 */
	public static final class TypeCi extends ConsoleFragment2.BaseCi<TabConfig> {
		@Override
		public TabConfig selectConfig(OnlineConfigResponse response) {
			Intrinsics.checkNotNullParameter(response, StringDecoder.xorDecode(new byte[]{}, 196));
			return response.getPageConfig();
		}
		
		@Override
		public Object buildState(OnlineConfigResponse response, TabConfig tabConfig, Continuation<? super CharSequence> continuation) {
			// A missing tab appends null for its type, so the text always has four positions plus
			// the separators.
			StringBuilder builder = (new StringBuilder()).append(ByteStringDecoder.xorDecode(new byte[]{}, 126));
			TabConfig.TabItem firstTab = tabConfig.getFirstTab();
			String type = null;
			if (firstTab != null) {
				type = firstTab.getType();
			}
			
			StringBuilder result = builder.append(type).append(ByteStringDecoder.xorDecode(new byte[]{}, 53));
			TabConfig.TabItem tab = tabConfig.getSecondTab();
			type = null;
			if (tab != null) {
				type = tab.getType();
			}
			
			result = result.append(type).append(ByteStringDecoder.xorDecode(new byte[]{}, 159));
			tab = tabConfig.getThirdTab();
			type = null;
			if (tab != null) {
				type = tab.getType();
			}
			
			result = result.append(type).append(ByteStringDecoder.xorDecode(new byte[]{}, 174));
			tab = tabConfig.getFourthTab();
			type = null;
			if (tab != null) {
				type = tab.getType();
			}
			
			// Closes the brace after the fourth tab type.
			return result.append(type).append('}').toString();
		}
		
		public TypeCi() {
			super(StringDecoder.xorDecode(new byte[]{}, 3));
		}
	}
	
	/**
	 * Shows six delay statuses from the update section, each resolved in turn through
	 * getDelayStatus.
	 */
	public static final class ListCi extends CiBuilder {
		
		@Override
		public Object buildState(OnlineConfigResponse response, RemoteConfig2 remoteConfig, Continuation<? super CharSequence> continuation) {
			@DebugMetadata(c = "com.tz.gg.appproxy.props.OlConsoleFragment$FirstDelayCi", f = "OlConsoleFragment.kt", l = {167,
					170, 173, 175, 176, 177}, m = "buildState")
			final class BuildStateContinuation extends ContinuationImpl {
				public Object result;
				public Object L$3;
				public int label;
				public Object L$0;
				public Object L$5;
				public Object L$4;
				public Object L$1;
				public Object L$2;
				
				public BuildStateContinuation(Continuation completion) {
					super(completion);
				}
				
				@Override
				public final Object invokeSuspend(Object value) {
					result = value;
					label |= 0x80000000;
					return ListCi.this.buildState(null, null, this);
				}
			}
			BuildStateContinuation frame;
			l1: {
				if ((Object) continuation instanceof BuildStateContinuation) {
					frame = (BuildStateContinuation) (Object) continuation;
					int currentLabel = frame.label;
					if ((currentLabel & 0x80000000) != 0) {
						frame.label = currentLabel - Integer.MIN_VALUE;
						break l1;
					}
				}
				frame = new BuildStateContinuation(continuation);
			}
			Object result = frame.result;
			Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
			String batteryStatus;
			String homeStatus;
			String unlockStatus;
			String lockStatus;
			String firstStatus;
			// six delay statuses are awaited in turn; each label resumes after one of them
			l2: {
				RemoteConfig2 config;
				ListCi self;
				l3: {
					l4: {
						l5: {
							l6: {
								// Label 0 is the fresh call. The other cases restore saved values
								// and jump past the code that has already run.
								switch (frame.label) {
									case 0:
										{
											ResultKt.throwOnFailure(result);
											long delay = remoteConfig.getFirstDelay();
											String tag = StringDecoder.xorDecode(new byte[]{}, 118);
											frame.L$0 = this;
											frame.L$1 = remoteConfig;
											frame.label = 1;
											result = getDelayStatus(delay, tag, frame);
											if (result == suspended) {
												return suspended;
											}
											self = this;
											break;
										}
									case 1:
										remoteConfig = (RemoteConfig2) frame.L$1;
										self = (ListCi) frame.L$0;
										ResultKt.throwOnFailure(result);
										break;
									case 2:
										firstStatus = (String) frame.L$2;
										config = (RemoteConfig2) frame.L$1;
										self = (ListCi) frame.L$0;
										ResultKt.throwOnFailure(result);
										break l6;
									case 3:
										lockStatus = (String) frame.L$3;
										firstStatus = (String) frame.L$2;
										config = (RemoteConfig2) frame.L$1;
										self = (ListCi) frame.L$0;
										ResultKt.throwOnFailure(result);
										break l5;
									case 4:
										unlockStatus = (String) frame.L$4;
										lockStatus = (String) frame.L$3;
										firstStatus = (String) frame.L$2;
										config = (RemoteConfig2) frame.L$1;
										self = (ListCi) frame.L$0;
										ResultKt.throwOnFailure(result);
										break l4;
									case 5:
										homeStatus = (String) frame.L$5;
										unlockStatus = (String) frame.L$4;
										lockStatus = (String) frame.L$3;
										firstStatus = (String) frame.L$2;
										config = (RemoteConfig2) frame.L$1;
										self = (ListCi) frame.L$0;
										ResultKt.throwOnFailure(result);
										break l3;
									// At label 6 the slot layout shifts: the five finished
									// statuses sit in L$0 through L$4. The instance and the config
									// are no longer needed for the last step, so they are not
									// saved.
									case 6:
										batteryStatus = (String) frame.L$4;
										homeStatus = (String) frame.L$3;
										unlockStatus = (String) frame.L$2;
										lockStatus = (String) frame.L$1;
										firstStatus = (String) frame.L$0;
										ResultKt.throwOnFailure(result);
										break l2;
									default:
										throw new IllegalStateException(StringDecoder.xorDecode(new byte[]{}, 45));
								}
								// Reached on the fresh path or at label 1; result holds the first
								// delay status here.
								firstStatus = (String) result;
								long delay = remoteConfig.getLockDelay();
								String tag = ByteStringDecoder.xorDecode(new byte[]{}, 25);
								frame.L$0 = self;
								frame.L$1 = remoteConfig;
								frame.L$2 = firstStatus;
								frame.label = 2;
								result = self.getDelayStatus(delay, tag, frame);
								if (result == suspended) {
									return suspended;
								}
								config = remoteConfig;
							}
							lockStatus = (String) result;
							long delay = config.getUnlockDelay();
							String tag = ByteStringDecoder.xorDecode(new byte[]{}, 78);
							frame.L$0 = self;
							frame.L$1 = config;
							frame.L$2 = firstStatus;
							frame.L$3 = lockStatus;
							frame.label = 3;
							result = self.getDelayStatus(delay, tag, frame);
							if (result == suspended) {
								return suspended;
							}
						}
						unlockStatus = (String) result;
						long delay = config.getHomeDelay();
						String tag = ByteStringDecoder.xorDecode(new byte[]{}, 20);
						frame.L$0 = self;
						frame.L$1 = config;
						frame.L$2 = firstStatus;
						frame.L$3 = lockStatus;
						frame.L$4 = unlockStatus;
						frame.label = 4;
						result = self.getDelayStatus(delay, tag, frame);
						if (result == suspended) {
							return suspended;
						}
					}
					homeStatus = (String) result;
					long delay = config.getBatteryDelay();
					String tag = ByteStringDecoder.xorDecode(new byte[]{}, 248);
					frame.L$0 = self;
					frame.L$1 = config;
					frame.L$2 = firstStatus;
					frame.L$3 = lockStatus;
					frame.L$4 = unlockStatus;
					frame.L$5 = homeStatus;
					frame.label = 5;
					result = self.getDelayStatus(delay, tag, frame);
					if (result == suspended) {
						return suspended;
					}
				}
				batteryStatus = (String) result;
				long delay = config.getPowerDelay();
				String tag = StringDecoder.xorDecode(new byte[]{}, 162);
				frame.L$0 = firstStatus;
				frame.L$1 = lockStatus;
				frame.L$2 = unlockStatus;
				frame.L$3 = homeStatus;
				frame.L$4 = batteryStatus;
				// Clears the sixth slot so the frame no longer holds the home status twice during
				// the final await.
				frame.L$5 = null;
				frame.label = 6;
				result = self.getDelayStatus(delay, tag, frame);
				if (result == suspended) {
					return suspended;
				}
			}
			String powerStatus = (String) result;
			// Joins the six statuses in the order they were resolved, each after its decoded
			// separator.
			return firstStatus + StringDecoder.xorDecode(new byte[]{}, 137) + lockStatus + ByteStringDecoder.xorDecode(new byte[]{}, 176) + unlockStatus + ByteStringDecoder.xorDecode(new byte[]{}, 229) + homeStatus + StringDecoder.xorDecode(new byte[]{}, 18) + batteryStatus + ByteStringDecoder.xorDecode(new byte[]{}, 201) + powerStatus;
		}
		
		/**
		 * Submits a task built from the delay and the tag to the AppProxyEnv executor, awaits the
		 * Single it returns, and passes the emitted value on as the status text.
		 */
		public final Object getDelayStatus(long delay, String tag, Continuation<? super String> continuation) {
			@DebugMetadata(c = "com.tz.gg.appproxy.props.OlConsoleFragment$FirstDelayCi", f = "OlConsoleFragment.kt", l = 144, m = "getDelayStatus")
			final class GetDelayStatusContinuation extends ContinuationImpl {
				public Object result;
				public int label;
				
				public GetDelayStatusContinuation(Continuation completion) {
					super(completion);
				}
				
				@Override
				public final Object invokeSuspend(Object value) {
					result = value;
					label |= 0x80000000;
					return ListCi.this.getDelayStatus(0L, null, this);
				}
			}
			GetDelayStatusContinuation frame;
			l1: {
				if ((Object) continuation instanceof GetDelayStatusContinuation) {
					frame = (GetDelayStatusContinuation) (Object) continuation;
					int currentLabel = frame.label;
					if ((currentLabel & 0x80000000) != 0) {
						frame.label = currentLabel - Integer.MIN_VALUE;
						break l1;
					}
				}
				frame = new GetDelayStatusContinuation(continuation);
			}
			Object result = frame.result;
			Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
			int currentLabel = frame.label;
			if (currentLabel != 0) {
				if (currentLabel != 1) {
					throw new IllegalStateException(StringDecoder.xorDecode(new byte[]{}, 139));
				}
				ResultKt.throwOnFailure(result);
			} else {
				ResultKt.throwOnFailure(result);
				// The executor is expected to return a Single; the check below throws if submit
				// returns null.
				Single single = AppProxyEnv.INSTANCE.getExecutor()
						.submit(new ConsoleFragment2$ListCi$getDelayStatus$1<>(delay, tag));
				Intrinsics.checkNotNullExpressionValue(single, StringDecoder.xorDecode(new byte[]{}, 230));
				frame.label = 1;
				// Suspends until the executor's Single emits. A failure comes back through result
				// and is rethrown by throwOnFailure at label 1.
				result = RxAwaitKt.await(single, frame);
				if (result == suspended) {
					return suspended;
				}
			}
			// RxJava 3 Singles cannot emit null, so this check passes whenever the await
			// succeeded.
			Intrinsics.checkNotNullExpressionValue(result, ByteStringDecoder.xorDecode(new byte[]{}, 41));
			return result;
		}
		
		public ListCi() {
			super(ByteStringDecoder.xorDecode(new byte[]{}, 106));
		}
	}
	
	public static final class Companion {
		public Companion() {}
		
		public Companion(DefaultConstructorMarker marker) {
			this();
		}
		
		/**
		 * Static helper that lets the nested builders reach joinRules through the shared instance.
		 */
		public static final String formatRules(ConsoleFragment2.Companion companion, List list) {
			return companion.joinRules(list);
		}
		
		/**
		 * Each call builds a new fragment with an empty argument Bundle.
		 */
		public final ConsoleFragment2 create() {
			Bundle bundle = new Bundle();
			ConsoleFragment2 fragment = new ConsoleFragment2();
			fragment.setArguments(bundle);
			return fragment;
		}
		
		/**
		 * Every caller in this class checks for a null list before calling, so only other callers
		 * can reach the null branch.
		 */
		public final String joinRules(List<RemoteConfig2.Rule> list) {
			// A null list gets a decoded marker, while an empty list gets an empty string, so the
			// two cases stay distinguishable.
			if (list == null) {
				return ByteStringDecoder.xorDecode(new byte[]{}, 87);
			}
			if (list.isEmpty()) {
				return "";
			}
			// Joins with ", " and no prefix or suffix. The limit of -1 disables truncation, so the
			// "..." marker is never added. Three rules come out as "r1, r2, r3", where each rN is
			// that rule's text from the transform.
			return CollectionsKt.joinToString(list, ", ", "", "", -1, "...", ConsoleFragment2$Companion$joinRules$1.INSTANCE);
		}
	}
}
