/*
 * Pairs a channel name with two channel numbers, one per numbering scheme, all set once by the
 * constructor.
 */
package com.prisalor.freeboxtv.Objects;

public class Numerotation {
    public int numeroFree;
    public int numeroTelerama;
    public String nomChaine;

    public Numerotation(int numeroFree, int numeroTelerama, String nomChaine) {
        this.numeroFree = numeroFree;
        this.numeroTelerama = numeroTelerama;
        this.nomChaine = nomChaine;
    }
}
