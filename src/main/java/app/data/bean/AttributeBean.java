/*
 * Holds one Attribute in a public field, with a static factory and a setter that returns the bean
 * so calls can be chained.
 */
package app.data.bean;

import app.data.model.Attribute;
import app.sdk.core.lib.data.base.Bean;

public final class AttributeBean extends Bean {
    public Attribute attribute;

    public static AttributeBean create() {
        return new AttributeBean();
    }

    public Attribute getAttribute() {
        return attribute;
    }

    public AttributeBean setAttribute(Attribute attribute) {
        this.attribute = attribute;
        return this;
    }
}
