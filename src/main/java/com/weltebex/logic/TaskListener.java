package com.weltebex.logic;

import com.weltebex.utils.ResponseInfo;

/**
 * Interface para establecer los dos callbacks que devuelven información una vez finalizada una Request
 */
public interface TaskListener<T, Q> {

    void onSuccess(T request, Q data, ResponseInfo responseInfo);

    /**
     * On failure no ResponseInfo is passed, only the request and the exception.
     */
    void onFailure(T request, Exception e);

}
