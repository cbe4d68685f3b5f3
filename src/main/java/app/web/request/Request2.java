package app.web.request;

public final class Request2 {
    public String title;

    public Request2(String title) {
        this.title = title;
    }

    public final String getTitle() {
        return title;
    }
}
