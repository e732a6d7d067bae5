/*
 * An empty type with no fields or methods here.
 */
package com.quavenia.im.chat.common.entity;

public class TokenInfo {
}
