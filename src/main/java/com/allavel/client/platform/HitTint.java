package com.allavel.client.platform;

import com.allavel.client.AllavelClient;

/** The hitColor setting as the overlay texture's ABGR colour. */
public final class HitTint {
    private HitTint() {
    }

    /** The chosen colour with the vanilla alpha: blue with 0xB20000FF gives 0xB2FF0000. */
    public static int abgr(int vanillaAbgr) {
        int rgb;
        switch (AllavelClient.settings().get("hitColor")) {
            case "blue": rgb = 0x0000FF; break;
            case "green": rgb = 0x00FF00; break;
            case "purple": rgb = 0x9900FF; break;
            case "white": rgb = 0xFFFFFF; break;
            default: return vanillaAbgr;
        }
        return (vanillaAbgr & 0xFF000000) | ((rgb & 0xFF) << 16) | (rgb & 0xFF00) | ((rgb >> 16) & 0xFF);
    }
}
