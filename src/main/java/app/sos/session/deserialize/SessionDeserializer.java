package app.sos.session.deserialize;

import c.b.c.f_2;
import c.b.c.j_2;
import c.b.c.k_2;
import c.b.c.l_2;
import c.b.c.o;
import app.meta.Meta;
import app.sos.session.SosSessionInfo;

import java.lang.reflect.Type;

public class SessionDeserializer implements k_2<SosSessionInfo> {
    private static final f_2 gson = new f_2();

    @Override
    public SosSessionInfo deserialize(l_2 json, Type type, j_2 context) {
        // Every field except meta comes from the default mapping; meta is replaced below.
        SosSessionInfo sessionInfo = gson.a(json, SosSessionInfo.class);

        // deserialize the meta attribute explicitly
        o jsonObject = json.f();

        // meta arrives as a JSON string and is parsed a second time. A missing or empty value
        // gives a new Meta, never null.
        String metaJsonString = jsonObject.d("meta") ?
                jsonObject.a("meta").h() : null;
        Meta meta = metaJsonString == null || metaJsonString.isEmpty()
                ? new Meta() : gson.a(metaJsonString, Meta.class);

        sessionInfo.setMeta(meta);

        return sessionInfo;
    }
}
