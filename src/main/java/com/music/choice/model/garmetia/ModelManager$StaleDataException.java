/*
 * Checked exception, so every method that throws it must declare it, and callers must catch it or
 * pass it on. The four constructors only hand the message and cause to Exception.
 */
package com.music.choice.model.garmetia;

/*
 * Thrown when cached model data is stale or missing.
 */
public class ModelManager$StaleDataException extends Exception {
        public ModelManager$StaleDataException() {
            super();
        }
        public ModelManager$StaleDataException(String message) {
            super(message);
        }
        public ModelManager$StaleDataException(String message, Throwable tr) {
            super(message, tr);
        }
        public ModelManager$StaleDataException(Throwable tr) {
            super(tr);
        }
    }
