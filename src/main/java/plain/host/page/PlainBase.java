/*
 * A final dialog-style activity that inherits everything from DialogActivity unchanged.
 */
package plain.host.page;

import app.dialog.DialogActivity;

public final class PlainBase extends DialogActivity
{
}
