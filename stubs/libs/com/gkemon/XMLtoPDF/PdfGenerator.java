/*
 * Stand-in for com.gkemon.XMLtoPDF.PdfGenerator (the XMLtoPDF library is served by no registry),
 * with only the builder chain the app calls: getBuilder().setContext().fromViewSource().fromView()
 * .setCustomPageSize().setFileName().setFolderName().openPDFafterGeneration().build(listener).
 * It draws each given view on one page of an android.graphics.pdf.PdfDocument, writes the PDF to
 * <app external files dir, else files dir>/<folder>/<file name>.pdf, reports it to the listener and,
 * when asked, opens it with an ACTION_VIEW intent through the app's FileProvider
 * (authority packageName + ".provider").
 */
package com.gkemon.XMLtoPDF;

import android.content.Context;
import android.content.Intent;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.gkemon.XMLtoPDF.model.FailureResponse;
import com.gkemon.XMLtoPDF.model.SuccessResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PdfGenerator {
    private PdfGenerator() {
    }

    public static Builder getBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private Context context;
        private final List<View> views = new ArrayList<>();
        private int pageWidth;
        private int pageHeight;
        private String fileName = "document";
        private String folderName = "";
        private boolean openAfter;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder fromViewSource() {
            return this;
        }

        public Builder fromView(View... views) {
            this.views.addAll(Arrays.asList(views));
            return this;
        }

        public Builder setCustomPageSize(int width, int height) {
            this.pageWidth = width;
            this.pageHeight = height;
            return this;
        }

        public Builder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public Builder setFolderName(String folderName) {
            this.folderName = folderName;
            return this;
        }

        public Builder openPDFafterGeneration(boolean open) {
            this.openAfter = open;
            return this;
        }

        public void build(PdfGeneratorListener listener) {
            File file;
            PdfDocument document = new PdfDocument();
            try {
                int number = 1;
                for (View view : views) {
                    if (view == null) throw new IllegalArgumentException("no view to print");
                    int width = pageWidth > 0 ? pageWidth : view.getWidth();
                    if (view.getWidth() == 0 || view.getHeight() == 0) {
                        // Not laid out yet: lay it out at the page width and its own height.
                        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                    }
                    int height = pageHeight > 0 ? pageHeight : view.getHeight();
                    PdfDocument.Page page = document.startPage(new PdfDocument.PageInfo.Builder(
                            Math.max(width, 1), Math.max(height, 1), number++).create());
                    view.draw(page.getCanvas());
                    document.finishPage(page);
                }
                File dir = context.getExternalFilesDir(null);
                if (dir == null) dir = context.getFilesDir();
                dir = new File(dir, folderName);
                if (!dir.isDirectory() && !dir.mkdirs()) throw new IllegalStateException("cannot create " + dir);
                file = new File(dir, fileName.endsWith(".pdf") ? fileName : fileName + ".pdf");
                try (OutputStream out = new FileOutputStream(file)) {
                    document.writeTo(out);
                }
            } catch (Exception e) {
                listener.showLog("PDF generation failed: " + e);
                listener.onFailure(new FailureResponse(String.valueOf(e.getMessage()), e));
                return;
            } finally {
                document.close();
            }
            listener.showLog("PDF written to " + file.getAbsolutePath());
            listener.onSuccess(new SuccessResponse(file));
            if (openAfter) {
                try {
                    Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
                    Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/pdf")
                            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } catch (Exception e) {
                    listener.showLog("No viewer for the PDF: " + e);
                }
            }
        }
    }
}
