package com.prisalor.freeboxtv.Classes;

import java.util.ArrayList;

/**
 * Interface de callback permettant de retourner une Array
 **/
public interface OnArrayListCompletionListener {
    /**
     * Méthode de callback retournant la liste des chaines.
     *
     * @param arrayList: liste des chaines construite
     */

    void onSuccess(ArrayList arrayList);

    /**
     * Méthode de callback qui est déclenchée si execution en erreur
     *
     * @param errorMessage 'error message'
     */
    void onError(String errorMessage);
}
