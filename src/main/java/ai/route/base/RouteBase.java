package ai.route.base;

import app.ads.request.BaseAdController;

public class RouteBase extends BaseAdController {
}
