/*
 * Builds an alert dialog with an OK button whose message lists, in the order listFiles returns
 * them, every regular file ending in .log directly in the files folder: its name, a newline, its
 * full UTF-8 text and another newline. Subfolders are not searched. With no such files, or when
 * the folder can't be listed, the message is a dash. Companion.newInstance just creates the
 * fragment.
 */
package app.console;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import java.io.File;

import app.base.common.lib.dialog.ResultDialogFragment;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import net.kandroidlua.fectspower.exy.rql.R;

// Shows the crash/debug log files the app keeps under its files folder.
public final class DebugLogsDialog extends ResultDialogFragment {
    public static final Companion Companion = new Companion();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        StringBuilder text = new StringBuilder();
        File[] files = requireContext().getFilesDir().listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile() && file.getName().endsWith(".log")) {
                    text.append(file.getName()).append('\n').append(FilesKt.readText(file, Charsets.UTF_8)).append('\n');
                }
            }
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.console_debug_logs)
                .setMessage(text.length() == 0 ? "-" : text)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    public static final class Companion {
        public final DebugLogsDialog newInstance() {
            return new DebugLogsDialog();
        }
    }
}
