package ai.route.base;

import com.ads.core.controller.BaseAdController;

public class RouteBase extends BaseAdController {
}
