/*
 * Holds the numeric id and search term that LogSearchRequest sends as its JSON POST body; there
 * are no getters.
 */
package com.music.choice.request;

public class LogSearchSubmittal {

    private Long Id;
    private String SearchTerm;
    
    public LogSearchSubmittal(Long id, String term) {
        
        Id = id;
        SearchTerm = term;
    }
}
