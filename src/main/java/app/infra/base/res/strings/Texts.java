package app.infra.base.res.strings;

public final class Texts {
    public static final Texts INSTANCE = new Texts();

    public final String getQueueTag() {
        return "ToastQueue";
    }

    public final String getLoggerName() {
        return "ToastQueue";
    }

    public final String getHandleMessageLabel() {
        return "handleMessage ";
    }

    public final String getRemovedLabel() {
        return "removed ";
    }

    public final String getCancelLabel() {
        return "cancel";
    }

    public final String getSkippedLabel() {
        return "skipped";
    }

    public final String getDispatchLabel() {
        return "dispatch";
    }

    public final String getSeparator() {
        return " delay=";
    }

    public final String getBlockedLabel() {
        return "blocked by a higher priority job";
    }

    public final String getEnqueueLabel() {
        return "enqueue ";
    }
}
