package com.music.choice.model.garmetia;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the timed-text "div" element: the list of caption "p" elements.
 */
@Root(name = "div", strict = false)
class TTDiv {
    @ElementList(entry = "p", inline = true, required = false)
    private List<Caption> captionList = new ArrayList<Caption>();

    public TTDiv() {
    }

    public List<Caption> getCaptionList() {
        return this.captionList;
    }
}
