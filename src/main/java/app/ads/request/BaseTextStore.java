package app.ads.request;

public abstract class BaseTextStore implements SceneBaseAlt {

}
