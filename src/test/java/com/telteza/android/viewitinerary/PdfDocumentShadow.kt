/*
 * Robolectric shadow of PdfDocument, enabled through @Config in ViewItineraryTest, that lets pages
 * be drawn and written on the host. startPage gives each page a canvas over a white ARGB bitmap
 * kept in pages, in start order; finishPage and close do nothing, so every page stays until
 * writeTo. writeTo then builds a minimal PDF 1.4 file with one page object, one content stream and
 * one Flate-compressed RGB image per page.
 */
package com.telteza.android.viewitinerary

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfDocument
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.util.zip.DeflaterOutputStream

/**
 * Test stand-in for the native PDF backend of android.graphics.pdf.PdfDocument, which Robolectric's
 * host runtime does not have: each page's canvas draws into a bitmap, and writeTo writes a plain PDF
 * with one image per page. The app's PdfGenerator drives it through the public PdfDocument API.
 */
@Implements(PdfDocument::class)
class PdfDocumentShadow {
    private val pages = mutableListOf<Pair<PdfDocument.PageInfo, Bitmap>>()

    @Implementation
    fun startPage(pageInfo: PdfDocument.PageInfo): PdfDocument.Page {
        val bitmap = Bitmap.createBitmap(pageInfo.pageWidth, pageInfo.pageHeight, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.WHITE)
        pages += pageInfo to bitmap
        // PdfDocument.Page's (Canvas, PageInfo) constructor is private, so it is opened by
        // reflection.
        val ctor = PdfDocument.Page::class.java.getDeclaredConstructor(Canvas::class.java, PdfDocument.PageInfo::class.java)
        ctor.isAccessible = true
        return ctor.newInstance(Canvas(bitmap), pageInfo)
    }

    @Implementation
    fun finishPage(page: PdfDocument.Page) {
    }

    @Implementation
    fun getPages(): List<PdfDocument.PageInfo> = pages.map { it.first }

    @Implementation
    fun close() {
    }

    @Implementation
    fun writeTo(out: OutputStream) {
        val pdf = ByteArrayOutputStream()
        val offsets = mutableListOf<Int>()
        // Objects are numbered 1, 2, … in the order obj is called, and each start offset is
        // recorded for the xref table.
        fun obj(body: String, stream: ByteArray? = null) {
            offsets += pdf.size()
            pdf.write("${offsets.size} 0 obj\n$body\n".toByteArray())
            if (stream != null) {
                pdf.write("stream\n".toByteArray()); pdf.write(stream); pdf.write("\nendstream\n".toByteArray())
            }
            pdf.write("endobj\n".toByteArray())
        }
        pdf.write("%PDF-1.4\n".toByteArray())
        // Numbering: 1 is the catalog, 2 the page tree, and page i uses 3+3i (page), 4+3i
        // (contents) and 5+3i (image); for i = 1 that is 6, 7 and 8. Kids is written before the
        // pages, so the loop must emit those three objects in exactly this order.
        val kids = pages.indices.joinToString(" ") { "${3 + it * 3} 0 R" }
        obj("<< /Type /Catalog /Pages 2 0 R >>")
        obj("<< /Type /Pages /Kids [$kids] /Count ${pages.size} >>")
        for ((i, page) in pages.withIndex()) {
            val (info, bitmap) = page
            val w = info.pageWidth
            val h = info.pageHeight
            val rgb = ByteArrayOutputStream()
            DeflaterOutputStream(rgb).use { z ->
                val row = IntArray(w)
                for (y in 0 until h) {
                    bitmap.getPixels(row, 0, w, 0, y, w, 1)
                    // Each ARGB pixel becomes three bytes R, G, B; alpha is dropped, matching
                    // /DeviceRGB with 8 bits per component.
                    for (p in row) { z.write(p shr 16 and 255); z.write(p shr 8 and 255); z.write(p and 255) }
                }
            }
            // The cm matrix scales the image's unit square to the full w by h page before Do
            // paints it.
            val content = "q $w 0 0 $h 0 0 cm /Im$i Do Q".toByteArray()
            obj("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 $w $h] /Resources << /XObject << /Im$i ${5 + i * 3} 0 R >> >> /Contents ${4 + i * 3} 0 R >>")
            obj("<< /Length ${content.size} >>", content)
            obj("<< /Type /XObject /Subtype /Image /Width $w /Height $h /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /FlateDecode /Length ${rgb.size()} >>", rgb.toByteArray())
        }
        val xref = pdf.size()
        // Size counts object 0, the required free entry, plus every written object; each entry is
        // a 10-digit offset, as the xref format needs.
        pdf.write("xref\n0 ${offsets.size + 1}\n0000000000 65535 f \n".toByteArray())
        for (o in offsets) pdf.write(String.format("%010d 00000 n \n", o).toByteArray())
        pdf.write("trailer\n<< /Size ${offsets.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n".toByteArray())
        out.write(pdf.toByteArray())
    }
}
