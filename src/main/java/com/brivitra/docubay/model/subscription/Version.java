package com.brivitra.docubay.model.subscription;

import ae.b_2;
import ae.c_2;

public class Version {
    private String max;
    private String min;

    /**
     * A null argument leaves both max and min null instead of throwing.
     */
    public Version(c_2 object) {
        if (object == null) return;
        this.max = object.x("max");
        this.min = object.x("min");
    }

    /**
     * If z throws, the error is only printed and the object is still returned, possibly without
     * max or min.
     */
    public c_2 toJsonObject() {
        c_2 object = new c_2();
        try {
            object.z("max", this.max);
            object.z("min", this.min);

        } catch (b_2 e) {
            e.printStackTrace();
        }
        return object;
    }

    public String getMax() {
        return this.max;
    }

    public String getMin() {
        return this.min;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public void setMin(String min) {
        this.min = min;
    }
}
