/*
 * Stand-in for com.gkemon.XMLtoPDF.model.FailureResponse (the XMLtoPDF library is served by no
 * registry): what PdfGenerator hands to PdfGeneratorListener.onFailure when no PDF could be written.
 */
package com.gkemon.XMLtoPDF.model;

public class FailureResponse {
    private final String errorMessage;
    private final Throwable throwable;

    public FailureResponse(String errorMessage, Throwable throwable) {
        this.errorMessage = errorMessage;
        this.throwable = throwable;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    @Override
    public String toString() {
        return "FailureResponse{" + errorMessage + "}";
    }
}
