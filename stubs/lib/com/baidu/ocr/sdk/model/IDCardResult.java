/* Stand-in for the unserved cloud OCR SDK (no service or camera here): written from this app's calls. */
package com.baidu.ocr.sdk.model;

/** Never produced here (recognition always fails); the getters the app reads. */
public class IDCardResult {
    /**
     * No field is ever set, so every getter answers null; the SDK fills them from the service's
     * reply.
     */
    private String name, gender, ethnic, idNumber, address;

    public String getName() {
        return name;
    }

    public String getGender() {
        return gender;
    }

    public String getEthnic() {
        return ethnic;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getAddress() {
        return address;
    }
}
