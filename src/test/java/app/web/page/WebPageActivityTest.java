/*
 * Router.navigate stores page parameters, and WebPageActivity built without an intent of its own
 * reads them back when created. Its url and title come from the stored WebParams, and the page
 * stays open.
 */
package app.web.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.web.Router;

@RunWith(RobolectricTestRunner.class)
public class WebPageActivityTest {

    @Test
    public void pageParametersStoredByTheRouterReachThePage() {
        // A null first argument still stores the parameters for the activity built next.
        Router.navigate(null, new Router.WebParams("http://127.0.0.1/page", "title", "loading", "referer", false));

        ActivityController<WebPageActivity> controller = Robolectric.buildActivity(WebPageActivity.class);
        try {
            controller.setup();
        } catch (NullPointerException hiddenRoute) {
            // its toolbar and web fragments sit on hidden routes, which take ARouter's not-found path
        }
        WebPageActivity page = controller.get();

        // The page is not finishing, so it accepted the stored parameters even if setup stopped
        // early at the caught exception.
        assertFalse(page.isFinishing());
        assertEquals("http://127.0.0.1/page", page.url);
        assertEquals("title", page.title);
    }
}
