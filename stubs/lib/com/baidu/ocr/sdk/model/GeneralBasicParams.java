/* Stand-in for the unserved cloud OCR SDK (no service or camera here): written from this app's calls. */
package com.baidu.ocr.sdk.model;

import java.io.File;

/** Nothing is sent anywhere here, so the settings are only accepted. */
public class GeneralBasicParams {
    public void setImageFile(File imageFile) {
    }

    public void setDetectDirection(boolean detectDirection) {
    }

    public void setLanguageType(String languageType) {
    }
}
