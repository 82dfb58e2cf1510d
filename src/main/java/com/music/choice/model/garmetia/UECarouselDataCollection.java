/*
 * Observable holder for two carousel lists, just played and top artists, each of which starts as
 * an empty result. Each setter swaps in the new list and notifies observers with a null argument,
 * but only when a different instance is passed, since the check compares references.
 */
package com.music.choice.model.garmetia;

import java.util.Observable;

public class UECarouselDataCollection extends Observable {
    UECarouselArrayListResult justPlayed = new UECarouselArrayListResult();
    UECarouselArrayListResult topArtists = new UECarouselArrayListResult();

    public UECarouselDataCollection() {
    }

    public void setJustPlayed(UECarouselArrayListResult justPlayed) {
        if (this.justPlayed != justPlayed) {
            this.justPlayed = justPlayed;
            notifyChange();
        }
    }

    public void setTopArtists(UECarouselArrayListResult topArtists) {
        if (this.topArtists != topArtists) {
            this.topArtists = topArtists;
            notifyChange();
        }
    }

    public void clearResults() {
        justPlayed = new UECarouselArrayListResult();
        topArtists = new UECarouselArrayListResult();
        // This marks the object changed without notifying anyone, so observers only hear of the
        // reset at the next notifyObservers call, such as a setter receiving a new instance.
        setChanged();
    }

    public UECarouselArrayListResult getJustPlayed() {
        return justPlayed;
    }

    public UECarouselArrayListResult getTopArtists() {
        return topArtists;
    }

    private void notifyChange() {
        setChanged();
        notifyObservers();
    }
}
