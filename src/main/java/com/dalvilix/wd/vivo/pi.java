package com.dalvilix.wd.vivo;

import java.util.List;

/** Hears the answer to a permission request. */
public interface pi {

    /** {@code denied}: the permissions refused, empty when all are granted. */
    void a(List<String> denied);
}
