package com.dalvilix.wd.vivo;

/** Account listeners. */
public interface pj {

    /** Login: 301 signed in, 310 signed out, 320 cancelled. */
    interface a {
        void a(int code, String msg);
    }

    /** Real-name: 401 adult, 402 aged 16-17, 403 under 16, 411 not real-named or failed. */
    interface d {
        void a(int code, String msg);
    }
}
