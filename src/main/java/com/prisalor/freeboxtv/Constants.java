package com.prisalor.freeboxtv;

// Interface commune des classes qui récupèrent les données de la Freebox
public interface Constants {
}
