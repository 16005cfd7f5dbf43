/*
 * Wraps a single Chaine reference in its own holder type.
 */
package com.prisalor.freeboxtv.Objects;

public class SubChaine {

    public Chaine subChaine;
}
