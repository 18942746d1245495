package com.prinevel.businessframework;

public final class R {

}
