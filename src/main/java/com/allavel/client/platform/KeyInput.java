package com.allavel.client.platform;

/** A key press by input name (such as key.keyboard.escape) with its Shift and Control flags. */
public record KeyInput(String name, boolean shift, boolean control) { }
