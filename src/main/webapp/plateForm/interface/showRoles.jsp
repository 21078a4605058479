<%@ page contentType="text/xml;charset=UTF-8" trimDirectiveWhitespaces="true" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<?xml version="1.0" encoding="UTF-8"?>
<roles>
<c:forEach items="${roleList}" var="r">
<role><id>${r.id}</id><role_name><c:out value="${r.role_name}"/></role_name></role>
</c:forEach>
</roles>
