/*
 * Root of a timed-text XML document ("tt") read with Simple XML. It holds an optional head, an
 * optional lang attribute and a required body that leads through TTBody to a TTDiv.
 */
package com.music.choice.model.garmetia;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * strict = false lets unknown elements and attributes be skipped instead of failing the read.
 */
@Root(name = "tt", strict = false)
public class TimedText {

    @Element(required = false)
    private String head;

    @Attribute(required = false)
    private String lang;

    @Element(name = "body")
    private TTBody ttb;

    public TimedText() {
    }

    public TimedText(TTBody ttb) {
        this.ttb = ttb;
    }

    public void setTtb(TTBody ttb) {
        this.ttb = ttb;
    }

    public TTBody getTtb() {
        return this.ttb;
    }

    public String getHead() { return head; }

    public void setHead(String head) {
        this.head = head;
    }

    public String getLang() { return lang; }

    public void setLang(String lang) {
        this.lang = lang;
    }

}
