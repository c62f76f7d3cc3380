// Stand-in for the Kakao Tiara analytics SDK Sdk: a section of a log record (the project's TiaraLog); no member is used.
package com.kakao.tiara.data;

class Sdk {
}
