package com.cytanor.googleump;

public final class R {
    private R() {}
}
