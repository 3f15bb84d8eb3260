package com.dalvilix.wd.vivo;

/** Ad listener: 501 shown, 502 closed, 503 reward, 510 failed. */
public interface pl_2 {
    void a(int code, String msg);
}
