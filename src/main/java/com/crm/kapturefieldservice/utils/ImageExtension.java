/*
 * Lists the recognised image extensions without a leading dot, so "PNG" matches isImageExtension
 * but ".png" does not. Dotted suffixes fall back to png.
 */
package com.crm.kapturefieldservice.utils;

public enum ImageExtension {
    jpeg,
    jpg,
    png,
    gif,
    bmp,
    tiff,
    webp;

    public static boolean isImageExtension(String extension) {
        try {
            for (ImageExtension ie : values()) {
                if (ie != null && ie.name().equalsIgnoreCase(extension))
                    return true;
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    public static String getPNGExtensions() {
        return "." + png.name();
    }

    /**
     * Null, blank or "NA" input gives ".png". Any other text gets a dot prefix without being
     * checked against the list.
     */
    public static String getExtension(String fileUrlExtension) {
        if (!JUtils.isNullOrEmpty(fileUrlExtension))
            return "." + fileUrlExtension;
        return "." + png.name();
    }
}
