package com.dalvilix.wd.vivo;

/** Pay listener: a paid, b not paid. */
public interface pq {

    void a(int productId, String msg);

    void b(int productId, String msg);
}
