/*
 * Suspend-style source of the list of TypeName check items.
 */
package app.device.security.data.source;

import java.util.List;

import app.data.model.TypeName;
import kotlin.coroutines.Continuation;

public interface SystemStateChecker {
    Object getCheckItems(Continuation<? super List<TypeName>> continuation);
}
