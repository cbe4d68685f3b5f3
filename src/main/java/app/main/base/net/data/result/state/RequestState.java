/*
 * Lists the three states a request result can be in: succeeded, failed, or still loading.
 */
package app.main.base.net.data.result.state;

public enum RequestState {
    SUCCESS,
    ERROR,
    LOADING
}
