/*
 * Stand-in for com.jaiselrahman.filepicker's Configurations (the library is served by no registry):
 * what the picker lists, set through its Builder; only the builder calls the app makes.
 */
package com.jaiselrahman.filepicker.config;

import android.os.Parcel;
import android.os.Parcelable;

public class Configurations implements Parcelable {
    private final boolean checkPermission;
    private final boolean showImages;
    private final boolean showVideos;
    private final boolean showAudios;
    private final boolean showFiles;
    private final boolean imageCapture;
    private final int maxSelection;
    private final boolean skipZeroSizeFiles;
    private final String[] suffixes;
    private final String rootPath;

    private Configurations(Builder b) {
        checkPermission = b.checkPermission;
        showImages = b.showImages;
        showVideos = b.showVideos;
        showAudios = b.showAudios;
        showFiles = b.showFiles;
        imageCapture = b.imageCapture;
        maxSelection = b.maxSelection;
        skipZeroSizeFiles = b.skipZeroSizeFiles;
        suffixes = b.suffixes;
        rootPath = b.rootPath;
    }

    protected Configurations(Parcel in) {
        checkPermission = in.readByte() != 0;
        showImages = in.readByte() != 0;
        showVideos = in.readByte() != 0;
        showAudios = in.readByte() != 0;
        showFiles = in.readByte() != 0;
        imageCapture = in.readByte() != 0;
        maxSelection = in.readInt();
        skipZeroSizeFiles = in.readByte() != 0;
        suffixes = in.createStringArray();
        rootPath = in.readString();
    }

    public boolean isCheckPermission() {
        return checkPermission;
    }

    public boolean isShowImages() {
        return showImages;
    }

    public boolean isShowVideos() {
        return showVideos;
    }

    public boolean isShowAudios() {
        return showAudios;
    }

    public boolean isShowFiles() {
        return showFiles;
    }

    public boolean isImageCaptureEnabled() {
        return imageCapture;
    }

    public int getMaxSelection() {
        return maxSelection;
    }

    public boolean isSkipZeroSizeFiles() {
        return skipZeroSizeFiles;
    }

    public String[] getSuffixes() {
        return suffixes;
    }

    public String getRootPath() {
        return rootPath;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (checkPermission ? 1 : 0));
        dest.writeByte((byte) (showImages ? 1 : 0));
        dest.writeByte((byte) (showVideos ? 1 : 0));
        dest.writeByte((byte) (showAudios ? 1 : 0));
        dest.writeByte((byte) (showFiles ? 1 : 0));
        dest.writeByte((byte) (imageCapture ? 1 : 0));
        dest.writeInt(maxSelection);
        dest.writeByte((byte) (skipZeroSizeFiles ? 1 : 0));
        dest.writeStringArray(suffixes);
        dest.writeString(rootPath);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Configurations> CREATOR = new Creator<Configurations>() {
        @Override
        public Configurations createFromParcel(Parcel in) {
            return new Configurations(in);
        }

        @Override
        public Configurations[] newArray(int size) {
            return new Configurations[size];
        }
    };

    public static class Builder {
        private boolean checkPermission;
        private boolean showImages = true;
        private boolean showVideos = true;
        private boolean showAudios;
        private boolean showFiles;
        private boolean imageCapture;
        private int maxSelection = -1;
        private boolean skipZeroSizeFiles;
        private String[] suffixes = new String[0];
        private String rootPath;

        public Builder setCheckPermission(boolean checkPermission) {
            this.checkPermission = checkPermission;
            return this;
        }

        public Builder setShowImages(boolean showImages) {
            this.showImages = showImages;
            return this;
        }

        public Builder setShowVideos(boolean showVideos) {
            this.showVideos = showVideos;
            return this;
        }

        public Builder setShowAudios(boolean showAudios) {
            this.showAudios = showAudios;
            return this;
        }

        public Builder setShowFiles(boolean showFiles) {
            this.showFiles = showFiles;
            return this;
        }

        public Builder enableImageCapture(boolean imageCapture) {
            this.imageCapture = imageCapture;
            return this;
        }

        public Builder setMaxSelection(int maxSelection) {
            this.maxSelection = maxSelection;
            return this;
        }

        public Builder setSkipZeroSizeFiles(boolean skipZeroSizeFiles) {
            this.skipZeroSizeFiles = skipZeroSizeFiles;
            return this;
        }

        public Builder setSuffixes(String... suffixes) {
            this.suffixes = suffixes;
            return this;
        }

        public Builder setRootPath(String rootPath) {
            this.rootPath = rootPath;
            return this;
        }

        public Configurations build() {
            return new Configurations(this);
        }
    }
}
