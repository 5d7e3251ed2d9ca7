/*
 * Stand-in for com.jaiselrahman.filepicker's MediaFile (the library is served by no registry): one
 * file the picker returns, with only the members the app reads (path, name, size, mime type).
 */
package com.jaiselrahman.filepicker.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaFile implements Parcelable {
    private final String path;
    private final String name;
    private final long size;
    private final String mimeType;

    public MediaFile(String path, String name, long size, String mimeType) {
        this.path = path;
        this.name = name;
        this.size = size;
        this.mimeType = mimeType;
    }

    protected MediaFile(Parcel in) {
        path = in.readString();
        name = in.readString();
        size = in.readLong();
        mimeType = in.readString();
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }

    public String getMimeType() {
        return mimeType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(name);
        dest.writeLong(size);
        dest.writeString(mimeType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MediaFile> CREATOR = new Creator<MediaFile>() {
        @Override
        public MediaFile createFromParcel(Parcel in) {
            return new MediaFile(in);
        }

        @Override
        public MediaFile[] newArray(int size) {
            return new MediaFile[size];
        }
    };
}
