package com.cytanor.credentialmanagerplugin;

public final class R {
    private R() {}
}
