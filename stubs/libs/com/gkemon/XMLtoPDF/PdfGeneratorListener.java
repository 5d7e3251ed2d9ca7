/*
 * Stand-in for com.gkemon.XMLtoPDF.PdfGeneratorListener (the XMLtoPDF library is served by no
 * registry): the callbacks of PdfGenerator; callers override the ones they need.
 */
package com.gkemon.XMLtoPDF;

import com.gkemon.XMLtoPDF.model.FailureResponse;
import com.gkemon.XMLtoPDF.model.SuccessResponse;

public abstract class PdfGeneratorListener {
    public void onSuccess(SuccessResponse response) {
    }

    public void onFailure(FailureResponse failureResponse) {
    }

    public void showLog(String log) {
    }
}
