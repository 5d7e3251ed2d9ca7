package com.telteza.android.activity.schedule_view_itinerary

import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

/**
 * Prints the PDF at pathName by copying its bytes unchanged; the file must exist when onWrite
 * runs.
 */
class PdfDocumentAdapter(private val pathName: String) : PrintDocumentAdapter() {
    override fun onLayout(
        oldAttributes: PrintAttributes?,
        newAttributes: PrintAttributes,
        cancellationSignal: CancellationSignal?,
        callback: LayoutResultCallback,
        bundle: Bundle
    ) {

        // A cancelled layout reports cancellation and returns, so onLayoutFinished is never called
        // for it.
        if (cancellationSignal?.isCanceled == true) {
            callback.onLayoutCancelled()
            return
        }

//        Builds the PrintDocumentInfo for the print job:
//        • the title of the document is set
//        • the content type is set to DOCUMENT
//        • the page count is left unknown
//        Whether the layout changed is reported by comparing the new attributes with the old ones,
//        and the built info is passed to onLayoutFinished() of the LayoutResultCallback.

        val builder = PrintDocumentInfo.Builder(" file name")
        builder.setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).setPageCount(
            PrintDocumentInfo
                .PAGE_COUNT_UNKNOWN
        ).build()
        callback.onLayoutFinished(builder.build(), newAttributes != oldAttributes)
    }

    override fun onWrite(
        pageRanges: Array<PageRange>,
        destination: ParcelFileDescriptor,
        cancellationSignal: CancellationSignal?,
        callback: WriteResultCallback
    ) {

//        The PDF file is copied into the output stream of the destination that will be printed,
//        then all pages are reported as written through callback.onWriteFinished().


        try {
            // Both use blocks close their streams even when the copy throws. The whole file is
            // copied whatever pageRanges asks for.
            FileInputStream(
                File(pathName)

            ).use { `in` ->
                FileOutputStream(
                    destination
                        .fileDescriptor
                ).use { out -> `in`.copyTo(out) }
            }

            // Cancellation is checked only after the full copy, so a cancel during copying still
            // reports cancelled, not finished.
            if (cancellationSignal?.isCanceled == true) {
                callback.onWriteCancelled()
                return
            }
            callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
        } catch (e: Exception) {
            // Any failure, such as a missing file, ends here; the message passed on may be null.
            callback.onWriteFailed(e.message)
        }
    }
}
