package com.weltebex.utils;

/**
 * Interface generica sin metodos abtractos a sobreescribir por las clases para
 * nombrarse como filtros
 */
public interface FilterInterface {
}
