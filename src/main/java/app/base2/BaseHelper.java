/*
 * Empty subclass that inherits all of its behaviour from HelperBase.
 */
package app.base2;

import core.kit.base.support.HelperBase;

public class BaseHelper extends HelperBase {

}
