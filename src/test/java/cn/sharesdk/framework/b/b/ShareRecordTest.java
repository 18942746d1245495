/*
 * Checks ShareRecord.toString, parsed as JSON so that key order does not matter. It covers how the
 * text is cleaned, the url, imgs and attch keys, and which keys are dropped when their values are
 * absent.
 */
package cn.sharesdk.framework.b.b;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;

import org.junit.Test;

import com.google.gson.JsonParser;

public class ShareRecordTest {

    @Test
    public void writesTextUrlImagesAndAttachmentsAsJson() {
        ShareRecord record = new ShareRecord();
        // Line breaks are removed and the ends trimmed: the leading space, the trailing space and
        // both breaks go, which gives "line oneline two".
        record.text = " line one\r\nline two \n";
        record.urls.add("http://service.example/a.do?id=1&t=2");
        record.images.add("/sdcard/a.jpg");
        record.attachment = new HashMap<String, Object>();
        record.attachment.put("orderId", 12);

        // The attachment map is written as a JSON string nested inside the record, not as an
        // object, so its quotes arrive escaped.
        assertEquals(JsonParser.parseString("{\"text\":\"line oneline two\",\"url\":[\"http://service.example/a.do?id=1&t=2\"],"
                        + "\"imgs\":[\"/sdcard/a.jpg\"],\"attch\":\"{\\\"orderId\\\":12}\"}"),
                JsonParser.parseString(record.toString()));
    }

    @Test
    public void leavesOutEmptyImagesMissingAttachmentsAndMissingTextButNotTheUrl() {
        ShareRecord record = new ShareRecord();
        record.text = "hi";

        // With only text set, url still appears as an empty array, while imgs and attch are left
        // out.
        assertEquals(JsonParser.parseString("{\"text\":\"hi\",\"url\":[]}"), JsonParser.parseString(record.toString()));

        ShareRecord noText = new ShareRecord();
        noText.urls.add("http://service.example/a.do");
        // With no text set, the text key is left out entirely.
        assertEquals(JsonParser.parseString("{\"url\":[\"http://service.example/a.do\"]}"), JsonParser.parseString(noText.toString()));
    }
}
