package com.tms.yunsu.http;

/**
 * Values of the response "code" field. The response body converters check SUCCESS.
 */
public interface HttpCode {

  int FORCE_LOGIN = 401;
  int TOKEN_EXPIRE = 402;
  int SINGLE_LOGIN = 1098;
  int NORMAL_ERROR = 1001;
  int BUY_STOCK_LEVER_RADIO_CHANGE = 2001;
  int SUCCESS = 200;
}
