/*
 * Maps the body element of timed-text XML for Simple XML. Its single div child is required, so a
 * body without one fails to deserialize.
 */
package com.music.choice.model.garmetia;

import org.simpleframework.xml.Element;

class TTBody {
    @Element(name = "div")
    private TTDiv ttd;

    public TTBody() {
    }

    public TTBody(TTDiv ttd) {
        this.ttd = ttd;
    }

    public void setTtd(TTDiv ttd) {
        this.ttd = ttd;
    }

    public TTDiv getTtd() {
        return this.ttd;
    }
}
