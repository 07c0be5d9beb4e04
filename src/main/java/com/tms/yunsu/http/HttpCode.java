package com.tms.yunsu.http;

/**
 * Values of the response "code" field. SUCCESS equals the literal 200 that
 * CustomResponseBodyConverter checks.
 */
public interface HttpCode {

  int FORCE_LOGIN = 401;
  int TOKEN_EXPIRE = 402;
  int SINGLE_LOGIN = 1098;
  int NORMAL_ERROR = 1001;
  int BUY_STOCK_LEVER_RADIO_CHANGE = 2001;
  int SUCCESS = 200;
}
