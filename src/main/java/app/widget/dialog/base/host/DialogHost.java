package app.widget.dialog.base.host;

// Marks an activity that may show the app's dialogs over itself.
public interface DialogHost {
}
