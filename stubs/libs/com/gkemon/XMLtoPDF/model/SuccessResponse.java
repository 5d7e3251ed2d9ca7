/*
 * Stand-in for com.gkemon.XMLtoPDF.model.SuccessResponse (the XMLtoPDF library is served by no
 * registry): what PdfGenerator hands to PdfGeneratorListener.onSuccess, the PDF file written.
 */
package com.gkemon.XMLtoPDF.model;

import java.io.File;

public class SuccessResponse {
    private final File file;

    public SuccessResponse(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    @Override
    public String toString() {
        return "SuccessResponse{file=" + file + "}";
    }
}
