// Stand-in for the Kakao Tiara analytics SDK event builder: collects one event; track() writes it to the log.
package com.kakao.tiara;

import android.util.Log;

import com.kakao.tiara.data.ActionKind;
import com.kakao.tiara.data.Click;
import com.kakao.tiara.data.ContentList;
import com.kakao.tiara.data.Ecommerce;
import com.kakao.tiara.data.EcommerceContent;
import com.kakao.tiara.data.Meta;
import com.kakao.tiara.data.Search;
import com.kakao.tiara.data.TrafficSource;
import com.kakao.tiara.data.Usage;
import com.kakao.tiara.data.ViewImpContent;

import java.util.LinkedHashMap;
import java.util.Map;

public class TrackEvent {
    private final String svcDomain;
    private final Map<String, Object> fields = new LinkedHashMap<>();

    TrackEvent(String svcDomain, String kind, String name) {
        this.svcDomain = svcDomain;
        fields.put("kind", kind);
        if (name != null) fields.put("name", name);
    }

    private TrackEvent put(String key, Object value) {
        fields.put(key, value);
        return this;
    }

    public TrackEvent actionKind(ActionKind actionKind) { return put("actionKind", actionKind); }
    public TrackEvent page(String page) { return put("page", page); }
    public TrackEvent section(String section) { return put("section", section); }
    public TrackEvent click(Click click) { return put("click", click); }
    public TrackEvent eventMeta(Meta meta) { return put("eventMeta", meta); }
    public TrackEvent pageMeta(Meta meta) { return put("pageMeta", meta); }
    public TrackEvent customProps(Map<String, ?> customProps) { return put("customProps", customProps); }
    public TrackEvent search(Search search) { return put("search", search); }
    public TrackEvent usage(Usage usage) { return put("usage", usage); }
    public TrackEvent ecommerce(Ecommerce ecommerce) { return put("ecommerce", ecommerce); }
    public TrackEvent ecommerceContents(ContentList<EcommerceContent> contents) { return put("ecommerceContents", contents); }
    public TrackEvent viewImpContents(ContentList<ViewImpContent> contents) { return put("viewImpContents", contents); }
    public TrackEvent trafficSource(TrafficSource trafficSource) { return put("trafficSource", trafficSource); }

    /**
     * This stub only writes the service domain and the collected fields to logcat and sends
     * nothing, whereas the Tiara SDK's track() hands the event over for delivery to its server.
     */
    public void track() {
        Log.i("TiaraStandIn", svcDomain + " " + fields);
    }
}
