/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.belrivel.zhihuiaonong.view;

class ScaleAnimation {}
